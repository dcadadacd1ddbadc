// SPDX-License-Identifier: MIT
// Stand-in: a plain ERC-721 collection that stubs/node/start.js places at each collection address of
// the stand-ins' NFT list (stubs/server/data/nfts.json), minting each listed token to its funded
// account. The first minter is the only one.
pragma solidity ^0.8.20;

contract Collectible {
    mapping(uint256 => address) public ownerOf;
    mapping(address => uint256) public balanceOf;
    address private issuer;

    event Transfer(address indexed from, address indexed to, uint256 indexed tokenId);

    function mint(address to, uint256 tokenId) external {
        if (issuer == address(0)) issuer = msg.sender;
        require(msg.sender == issuer, "issuer");
        require(ownerOf[tokenId] == address(0), "minted");
        ownerOf[tokenId] = to;
        balanceOf[to] += 1;
        emit Transfer(address(0), to, tokenId);
    }

    function transferFrom(address from, address to, uint256 tokenId) external {
        require(ownerOf[tokenId] == from && msg.sender == from, "owner");
        ownerOf[tokenId] = to;
        balanceOf[from] -= 1;
        balanceOf[to] += 1;
        emit Transfer(from, to, tokenId);
    }
}
