// Stand-in for the Ethereum nodes: starts a local development node (ganache, from the npm
// registry) on a loopback port, with a known mnemonic whose first accounts are funded, and places
// an ERC-20 token (Token.sol, compiled here with solc) at each Ethereum token address of
// stubs/server/data/tokens.json, granting each funded account that token's "grant" (the Lido
// address of staking.json gets the stETH of Lido.sol). The swap stand-in's router (swap.json) gets
// the exchange of Exchange.sol with its reserve of ETH and of each token; each collection of
// nfts.json gets the ERC-721 of Collectible.sol with its tokens minted to their funded accounts.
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
  .filter(t => t.chain === config.chain && t.contract && /^0x[0-9a-fA-F]{40}$/.test(t.contract) && !t.native);
const swap = JSON.parse(fs.readFileSync(path.join(dataDir, "swap.json"), "utf8"));
const lido = JSON.parse(fs.readFileSync(path.join(dataDir, "staking.json"), "utf8")).lido.contract.toLowerCase();
const nfts = JSON.parse(fs.readFileSync(path.join(dataDir, "nfts.json"), "utf8")).collections;

/** The contracts of the .sol files here, by name: abi and deployed code. */
function compile() {
  const files = ["Token.sol", "Exchange.sol", "Lido.sol", "Collectible.sol"];
  const input = {
    language: "Solidity",
    sources: Object.fromEntries(files.map(f => [f, { content: fs.readFileSync(path.join(__dirname, f), "utf8") }])),
    settings: { evmVersion: "shanghai", optimizer: { enabled: true, runs: 200 },
                outputSelection: { "*": { "*": ["abi", "evm.deployedBytecode.object"] } } },
  };
  const out = JSON.parse(solc.compile(JSON.stringify(input)));
  const errors = (out.errors || []).filter(e => e.severity === "error");
  if (errors.length) throw new Error(errors.map(e => e.formattedMessage).join("\n"));
  const contracts = {};
  for (const f of files) for (const [name, c] of Object.entries(out.contracts[f])) contracts[name] = { abi: c.abi, code: "0x" + c.evm.deployedBytecode.object };
  return contracts;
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
  const contracts = compile();
  const selector = async sig => (await rpc("web3_sha3", ["0x" + Buffer.from(sig, "utf8").toString("hex")])).slice(0, 10);
  /** Sends [data] to [to] from account 0 and checks that it ran. */
  const send = async (to, data, what) => {
    const hash = await rpc("eth_sendTransaction", [{ from: accounts[0], to, data, gas: "0x" + (3000000).toString(16) }]);
    const receipt = await rpc("eth_getTransactionReceipt", [hash]);
    if (!receipt || receipt.status !== "0x1") throw new Error(what + " failed");
  };
  const initSelector = await selector("init(string,string,uint8,address[],uint256)");
  for (const t of tokens) {
    await rpc("evm_setAccountCode", [t.contract, (t.contract.toLowerCase() === lido ? contracts.StakedEther : contracts.Token).code]);
    const amount = BigInt(Math.round(Number(t.grant || 0) * 1e6)) * 10n ** BigInt(t.decimals) / 1000000n;
    await send(t.contract, encodeInit(initSelector, t.name, t.symbol, t.decimals, t.grant ? funded : [], amount), "token init for " + t.symbol);
  }
  // The exchange and its reserve: swap.json's "reserve" whole units of ETH and of each token.
  await rpc("evm_setAccountCode", [swap.router, contracts.Exchange.code]);
  await rpc("evm_setAccountBalance", [swap.router, "0x" + (BigInt(swap.reserve) * 10n ** 18n).toString(16)]);
  const mint = await selector("mint(address,uint256)");
  for (const t of tokens) {
    await send(t.contract, mint + word("0x" + swap.router.slice(2)) + word(BigInt(swap.reserve) * 10n ** BigInt(t.decimals)), "reserve of " + t.symbol);
  }
  // The NFT collections, each token minted to the funded account it names.
  for (const c of nfts) {
    await rpc("evm_setAccountCode", [c.contract, contracts.Collectible.code]);
    for (const n of c.tokens) await send(c.contract, mint + word("0x" + funded[n.account].slice(2)) + word(n.id), "mint of " + c.name + " " + n.id);
  }
  console.log("READY " + JSON.stringify({ port, chainId: config.chainId, accounts: funded,
    tokens: tokens.map(t => t.contract) }));
  const stop = () => server.close().then(() => process.exit(0));
  process.on("SIGTERM", stop);
  process.on("SIGINT", stop);
}

main().catch(e => { console.error(e && e.stack || e); process.exit(1); });
