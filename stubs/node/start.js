// Stand-in for the Ethereum nodes: starts a local development node (ganache, from the npm
// registry) on a loopback port, with a known mnemonic whose first accounts are funded, and places
// an ERC-20 token (Token.sol, compiled here with solc) at each Ethereum token address of
// stubs/server/data/tokens.json, granting each funded account that token's "grant".
// Usage: node start.js [--port N] [--host 127.0.0.1]   (the port of data/node.json by default)
// Prints one line "READY {json}" (port, chainId, accounts, tokens) once the node answers.
const path = require("path");
const fs = require("fs");
const ganache = require("ganache");
const solc = require("solc");

const args = process.argv.slice(2);
const arg = (name, def) => { const i = args.indexOf(name); return i >= 0 ? args[i + 1] : def; };
const dataDir = arg("--data", path.join(__dirname, "..", "server", "data"));
const config = JSON.parse(fs.readFileSync(path.join(dataDir, "node.json"), "utf8"));
const tokens = JSON.parse(fs.readFileSync(path.join(dataDir, "tokens.json"), "utf8"))
  .filter(t => t.chain === config.chain && t.contract && /^0x[0-9a-fA-F]{40}$/.test(t.contract) && t.grant);

function compileToken() {
  const input = {
    language: "Solidity",
    sources: { "Token.sol": { content: fs.readFileSync(path.join(__dirname, "Token.sol"), "utf8") } },
    settings: { evmVersion: "shanghai", optimizer: { enabled: true, runs: 200 },
                outputSelection: { "*": { "*": ["abi", "evm.deployedBytecode.object"] } } },
  };
  const out = JSON.parse(solc.compile(JSON.stringify(input)));
  const errors = (out.errors || []).filter(e => e.severity === "error");
  if (errors.length) throw new Error(errors.map(e => e.formattedMessage).join("\n"));
  const c = out.contracts["Token.sol"].Token;
  return { abi: c.abi, code: "0x" + c.evm.deployedBytecode.object };
}

// ABI encoding of init(string,string,uint8,address[],uint256), as the call data needs it.
const word = v => BigInt(v).toString(16).padStart(64, "0");
function encodeString(s) {
  const hex = Buffer.from(s, "utf8").toString("hex");
  return word(hex.length / 2) + hex.padEnd(Math.ceil(hex.length / 64) * 64, "0");
}
function encodeInit(selector, name, symbol, decimals, holders, amount) {
  const head = 5 * 32;
  const nameEnc = encodeString(name), symbolEnc = encodeString(symbol);
  const holdersEnc = word(holders.length) + holders.map(h => word("0x" + h.slice(2))).join("");
  const offName = head, offSymbol = offName + nameEnc.length / 2, offHolders = offSymbol + symbolEnc.length / 2;
  return selector + word(offName) + word(offSymbol) + word(decimals) + word(offHolders) + word(amount)
    + nameEnc + symbolEnc + holdersEnc;
}

async function main() {
  const port = parseInt(arg("--port", String(config.port || 0)), 10);
  const host = arg("--host", "127.0.0.1");
  const server = ganache.server({
    logging: { quiet: true },
    chain: { chainId: config.chainId, hardfork: "shanghai" },
    wallet: { mnemonic: config.mnemonic, totalAccounts: config.accounts, defaultBalance: config.balanceEth },
    miner: { blockTime: config.blockTimeSeconds || 0 },
  });
  await new Promise((resolve, reject) => server.listen(port, host, e => (e ? reject(e) : resolve())));
  const provider = server.provider;
  const rpc = (method, params = []) => provider.request({ method, params });
  const accounts = await rpc("eth_accounts");
  const funded = accounts.slice(0, config.fundedAccounts || accounts.length);
  const token = compileToken();
  const signature = Buffer.from("init(string,string,uint8,address[],uint256)", "utf8").toString("hex");
  const initSelector = (await rpc("web3_sha3", ["0x" + signature])).slice(0, 10);
  for (const t of tokens) {
    await rpc("evm_setAccountCode", [t.contract, token.code]);
    const amount = BigInt(Math.round(Number(t.grant) * 1e6)) * 10n ** BigInt(t.decimals) / 1000000n;
    const hash = await rpc("eth_sendTransaction", [{ from: accounts[0], to: t.contract,
      data: encodeInit(initSelector, t.name, t.symbol, t.decimals, funded, amount), gas: "0x" + (3000000).toString(16) }]);
    const receipt = await rpc("eth_getTransactionReceipt", [hash]);
    if (!receipt || receipt.status !== "0x1") throw new Error("token init failed for " + t.symbol);
  }
  console.log("READY " + JSON.stringify({ port, chainId: config.chainId, accounts: funded,
    tokens: tokens.map(t => t.contract) }));
  const stop = () => server.close().then(() => process.exit(0));
  process.on("SIGTERM", stop);
  process.on("SIGINT", stop);
}

main().catch(e => { console.error(e && e.stack || e); process.exit(1); });
